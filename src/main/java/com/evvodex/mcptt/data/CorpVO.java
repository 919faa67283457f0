package com.evvodex.mcptt.data;

/**
 * A node of the organisation tree as the server sends it (held by Application.mCorpVOList).
 */
public class CorpVO {
}
