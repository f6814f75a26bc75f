package com.book.hydrogenEnergy.bean;

/**
 * Data of the video home page (videoIndex).
 */
public class VideoIndexData {
}
