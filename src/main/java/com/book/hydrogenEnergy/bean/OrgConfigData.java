package com.book.hydrogenEnergy.bean;

/**
 * Answer of getOrgConfig; no present caller reads any of it.
 */
public class OrgConfigData {
}
