package com.book.hydrogenEnergy.bean;

/**
 * One page of post bars. No screen reads its fields yet.
 */
public class BaData {
}
