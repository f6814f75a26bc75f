package com.book.hydrogenEnergy.bean;

/**
 * Reply data of a logout.
 */
public class UserBean {
}
