package com.book.hydrogenEnergy.bean;

/**
 * Answer of the question and answer pages; no present caller reads any of it; its screen
 * is missing.
 */
public class IssueData {
}
