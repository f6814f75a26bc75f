package com.book.hydrogenEnergy.bean;

/**
 * Result of the combined search (indexSearch).
 */
public class SearchData {
}
