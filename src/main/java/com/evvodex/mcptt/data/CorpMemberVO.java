package com.evvodex.mcptt.data;

/**
 * A member of an organisation node as the server sends it (held by Application.mCorpMemberVOList).
 */
public class CorpMemberVO {
}
