/*
 * Opens the app's database through PTTDataBase and runs ContactDao's queries against rows it
 * inserts itself, so a mismatch between the schema and the SQL fails here. The one test seeds
 * contacts for two owners, including a UDG entry, and reads them back by owner and by PTT number.
 */
package com.evvodex.mcptt.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evvodex.mcptt.database.dao.ContactDao;
import com.evvodex.mcptt.database.entities.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The hand-kept Room schema and DAO SQL on Robolectric's SQLite, through the app's PTTDataBase. */
@RunWith(RobolectricTestRunner.class)
public class PTTDataBaseTest {

    /**
     * Sets only owner, name, number and the UDG flag; every other field keeps the entity's
     * defaults.
     */
    private static Contact contact(String owner, String name, String number, boolean udg) {
        Contact c = new Contact();
        c.setOwner(owner);
        c.setName(name);
        c.setNumPtt(number);
        c.setUdg(udg);
        return c;
    }

    @Test
    public void contactsAreKeptPerOwnerWithoutGroupsAndSortedByNameBucket() {
        ContactDao dao = PTTDataBase.getInstance(RuntimeEnvironment.getApplication()).contactDao();
        // Three entries go to one owner, one of them flagged UDG, and one goes to a second owner
        // whose name would sort first if owners were not kept apart.
        dao.insertContact(contact("alice", "charlie", "01020000003", false));
        dao.insertContact(contact("alice", "Bravo", "01020000002", false));
        dao.insertContact(contact("alice", "Field team", "##01", true));
        dao.insertContact(contact("bob", "Alpha", "01020000001", false));

        List<String> names = new ArrayList<>();
        for (Contact c : dao.getMyContactOnlyList("alice")) names.add(c.getName());
        // The UDG row and the other owner's row are left out, and the rest come in name order,
        // "Bravo" before "charlie".
        assertEquals(List.of("Bravo", "charlie"), names);
        assertEquals("Bravo", dao.findContactByPttNumber("alice", "01020000002").getName());
        // The lookup is keyed on owner as well as number, so another owner's query for the same
        // number gets null.
        assertNull(dao.findContactByPttNumber("bob", "01020000002"));
    }
}
