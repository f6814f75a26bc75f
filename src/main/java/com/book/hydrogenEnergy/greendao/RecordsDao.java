/*
 * Stores search keywords in one SQLite table shared by every instance, with name separating the
 * histories. addRecords deletes an equal keyword and inserts it anew in one transaction.
 * getRecordsByNumber reads the newest rows first, ordered by their growing ids.
 */
package com.book.hydrogenEnergy.greendao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history kept in SQLite, one history per name given to the constructor. Searching a
 * keyword again moves it to the top instead of adding it twice.
 */
public class RecordsDao {
    private static final String DB_NAME = "records.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "records";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_KEYWORD = "keyword";

    private final RecordsHelper helper;
    /**
     * Every query, delete and insert filters on or writes this value, so two daos with different
     * names never see each other's keywords.
     */
    private final String name;

    public RecordsDao(Context context, String name) {
        this.helper = new RecordsHelper(context.getApplicationContext());
        this.name = name;
    }

    /**
     * Puts keyword at the top of the history.
     */
    public void addRecords(String keyword) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // The delete and insert commit together; if either throws, endTransaction without
        // setTransactionSuccessful rolls both back.
        db.beginTransaction();
        try {
            db.delete(TABLE, COLUMN_NAME + " = ? AND " + COLUMN_KEYWORD + " = ?", new String[]{name, keyword});
            ContentValues values = new ContentValues();
            values.put(COLUMN_NAME, name);
            values.put(COLUMN_KEYWORD, keyword);
            // AUTOINCREMENT never reuses an id, so the new row has the largest id and sorts first.
            db.insert(TABLE, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The newest keywords first, at most number of them.
     */
    public List<String> getRecordsByNumber(int number) {
        List<String> records = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{COLUMN_KEYWORD},
                COLUMN_NAME + " = ?", new String[]{name}, null, null, COLUMN_ID + " DESC", String.valueOf(number));
        try {
            while (cursor.moveToNext()) {
                records.add(cursor.getString(0));
            }
        } finally {
            // Closed in finally so an error while reading still releases the cursor.
            cursor.close();
        }
        return records;
    }

    private static class RecordsHelper extends SQLiteOpenHelper {

        RecordsHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_NAME + " TEXT, " + COLUMN_KEYWORD + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
