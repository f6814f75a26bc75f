package com.book.hydrogenEnergy.bean;

/**
 * Answer of the points record page; no present caller reads any of it; its screen is missing.
 */
public class IntegralData {
}
