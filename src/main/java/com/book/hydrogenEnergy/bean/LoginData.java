package com.book.hydrogenEnergy.bean;

/**
 * Answer of goLogin; no present caller reads any of it.
 */
public class LoginData {
}
