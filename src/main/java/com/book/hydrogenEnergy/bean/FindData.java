package com.book.hydrogenEnergy.bean;

/**
 * Answer of allInOne; no present caller reads any of it.
 */
public class FindData {
}
