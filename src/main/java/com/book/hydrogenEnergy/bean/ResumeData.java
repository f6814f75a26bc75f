package com.book.hydrogenEnergy.bean;

/**
 * Answer of getResume; no present caller reads any of it; its screen is missing.
 */
public class ResumeData {
}
