/*
 * Checks the search history that RecordsDao keeps under the name "test". Four adds hold three
 * distinct keywords, because the second "hydrogen" replaces the first at the top. A limit of 2
 * therefore drops "fuel cell", and a limit of 10 returns all three with nothing added.
 */
package com.book.hydrogenEnergy.greendao;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Search history: the newest keywords first, at most the number asked, a repeated keyword
 * moved to the top.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsDaoTest {

    @Test
    public void newestFirstAtMostTheNumberAsked() {
        RecordsDao dao = new RecordsDao(RuntimeEnvironment.getApplication(), "test");
        dao.addRecords("hydrogen");
        dao.addRecords("fuel cell");
        dao.addRecords("battery");
        dao.addRecords("hydrogen");

        assertEquals(Arrays.asList("hydrogen", "battery"), dao.getRecordsByNumber(2));
        assertEquals(Arrays.asList("hydrogen", "battery", "fuel cell"), dao.getRecordsByNumber(10));
    }
}
