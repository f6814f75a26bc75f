package com.book.hydrogenEnergy.bean;

/**
 * A vote theme (getVoteTheme).
 */
public class VoteBean {
}
