package cert.sa.com.lib;

/**
 * The same text conversions as the other cert library's SysUtil (strToBool, strToDouble, strToInt).
 */
public class SysUtil extends kr.co.evvodex.pltfom.util.SysUtil {
}
