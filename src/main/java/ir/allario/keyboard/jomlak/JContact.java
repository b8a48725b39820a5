/*
 * Holds one row of JDatabaseHandler's table: an id plus two text values.
 */
package ir.allario.keyboard.jomlak;

// one saved phrase: the phrase itself (name) and its label (phoneNumber)
public class JContact {
    int _id;
    String _name;
    String _phone_number;

    /**
     * Leaves _id at 0; the database assigns the real id on insert, and this object is not updated
     * with it.
     */
    public JContact(String name, String phone_number) {
        this._name = name;
        this._phone_number = phone_number;
    }

    public JContact(int id, String name, String phone_number) {
        this(name, phone_number);
        this._id = id;
    }

    public int getID() {
        return this._id;
    }

    public String getName() {
        return this._name;
    }

    public String getPhoneNumber() {
        return this._phone_number;
    }
}
