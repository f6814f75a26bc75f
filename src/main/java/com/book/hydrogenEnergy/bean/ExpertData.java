package com.book.hydrogenEnergy.bean;

/**
 * The detail of one expert (getExpert). No screen reads its fields yet.
 */
public class ExpertData {
}
