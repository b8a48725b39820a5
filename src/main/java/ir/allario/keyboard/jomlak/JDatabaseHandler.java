/*
 * Keeps phrase rows in one SQLite table, contacts, in the database jomlak. addContact inserts a
 * row, getAllContacts reads every row back as a JContact ordered by id, and deleteContact removes
 * a row by that id, so deletions should use objects obtained from getAllContacts.
 */
package ir.allario.keyboard.jomlak;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class JDatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this runs onUpgrade, which drops the table and every stored row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "jomlak";
    private static final String TABLE_CONTACTS = "contacts";
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_PH_NO = "phone_number";

    public JDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CONTACTS + "(" + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_NAME + " TEXT," + KEY_PH_NO + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
        onCreate(db);
    }

    public void addContact(JContact contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, contact.getName());
        values.put(KEY_PH_NO, contact.getPhoneNumber());
        // No id is put, so SQLite fills the INTEGER PRIMARY KEY with a new rowid; the passed
        // contact keeps its own _id.
        db.insert(TABLE_CONTACTS, null, values);
    }

    // all phrases, in the order they were added
    public List<JContact> getAllContacts() {
        List<JContact> contactList = new ArrayList<JContact>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_CONTACTS + " ORDER BY " + KEY_ID, null);
        while (cursor.moveToNext()) {
            // Reads by column index, relying on SELECT * returning id, name and phone_number in
            // the order onCreate declared them.
            contactList.add(new JContact(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return contactList;
    }

    public void deleteContact(JContact contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches only the row whose id equals contact.getID(); a contact built without an id
        // carries 0 and, since generated rowids start at 1, removes nothing.
        db.delete(TABLE_CONTACTS, KEY_ID + " = ?", new String[]{String.valueOf(contact.getID())});
    }
}
