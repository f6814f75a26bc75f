/*
 * Event posted with a type and either a tab index or an on/off flag. Whichever field a constructor
 * does not set keeps its default, 0 or false. No constructor sets res.
 */
package com.book.hydrogenEnergy.bean.event;

/**
 * General EventBus event: a type string with a tab index, an on/off state or a result text.
 */
public class CommEvent {

    public String type;
    public int showIndex;
    public boolean isOn;
    public String res;

    public CommEvent(String type, int showIndex) {
        this.type = type;
        this.showIndex = showIndex;
    }

    public CommEvent(String type, boolean isOn) {
        this.type = type;
        this.isOn = isOn;
    }
}
