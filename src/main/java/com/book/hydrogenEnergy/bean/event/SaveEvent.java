/*
 * Mutable event whose three public fields are set by the sender before posting; flag is 0 until
 * set.
 */
package com.book.hydrogenEnergy.bean.event;

/**
 * EventBus event asking the main screen to follow or unfollow a target.
 */
public class SaveEvent {

    public String targetId;
    public int flag;
    public String targetType;
}
