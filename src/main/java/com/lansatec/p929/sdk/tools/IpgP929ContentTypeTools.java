/*
 * Resolves a file extension to a MIME type from a fixed table built at class load. The audio,
 * video and image checks test the resolved type's prefix.
 */
package com.lansatec.p929.sdk.tools;

import java.util.HashMap;
import java.util.Locale;

/**
 * MIME types of the file extensions sent as chat files (extension without the dot, any case).
 */
public class IpgP929ContentTypeTools {
	private static final HashMap<String, String> TYPES = new HashMap<>();

	static {
		// Pairs of extension and MIME type. Keys are lowercase because lookups lowercase their
		// input, and a repeated key would keep the later entry.
		String[][] table = {
				{"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
				{"bmp", "image/bmp"}, {"webp", "image/webp"},
				{"mp3", "audio/mpeg"}, {"m4a", "audio/mp4"}, {"aac", "audio/aac"}, {"wav", "audio/wav"},
				{"amr", "audio/amr"}, {"ogg", "audio/ogg"}, {"3ga", "audio/3gpp"},
				{"mp4", "video/mp4"}, {"3gp", "video/3gpp"}, {"avi", "video/x-msvideo"}, {"mkv", "video/x-matroska"},
				{"mov", "video/quicktime"}, {"webm", "video/webm"},
				{"txt", "text/plain"}, {"pdf", "application/pdf"}, {"zip", "application/zip"},
				{"apk", "application/vnd.android.package-archive"}};
		for (String[] t : table) {
			TYPES.put(t[0], t[1]);
		}
	}

	/**
	 * Null for an unknown or null extension.
	 */
	public static String getContentType(String extension) {
		// Locale.ROOT keeps lowercasing the same under every device locale. For example, "JPG"
		// becomes "jpg" and gives "image/jpeg", while ".jpg" with the dot finds nothing.
		return extension == null ? null : TYPES.get(extension.toLowerCase(Locale.ROOT));
	}

	private static boolean isType(String extension, String prefix) {
		String type = getContentType(extension);
		// An unknown extension is false for every category. isAudioType("pdf") is false because
		// "application/pdf" lacks the "audio/" prefix.
		return type != null && type.startsWith(prefix);
	}

	public static boolean isAudioType(String extension) {
		return isType(extension, "audio/");
	}

	public static boolean isVideoType(String extension) {
		return isType(extension, "video/");
	}

	public static boolean isImageType(String extension) {
		return isType(extension, "image/");
	}
}
