/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.lansatec.p929.sdk.model;

public class OrgInfo {
}
