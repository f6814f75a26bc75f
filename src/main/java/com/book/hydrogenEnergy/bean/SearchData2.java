package com.book.hydrogenEnergy.bean;

/**
 * Result of the second combined search endpoint (indexSearch2).
 */
public class SearchData2 {
}
