/*
 * Builds contact records in one pass over the Data table. Each row adds a phone, an email, an
 * organization or a note to the builder for its contact id. The builders then become items, which
 * are sorted. A contact appears even when none of its rows carries a usable value, with empty
 * lists and null fields.
 */
package app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the phone's contacts: one {@link ContactItem} per contact, built from its ContactsContract
 * data rows (phones, emails, organization, note), sorted by name.
 */
public final class ContactReader {
    public final ContentResolver resolver;

    public ContactReader(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public List<ContactItem> readAll() {
        // The LinkedHashMap keeps contacts in first-seen order, which is ascending id order
        // because of the query's sort order.
        LinkedHashMap<Long, MutableContactBuilder> builders = new LinkedHashMap<>();
        try (Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME,
                        ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1},
                null, null, ContactsContract.Data.CONTACT_ID + " ASC")) {
            // A null cursor adds no contacts, so readAll returns an empty list.
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String name = cursor.isNull(1) ? "" : cursor.getString(1);
                // The name comes from the contact's first row; a later row with another display
                // name does not change it.
                MutableContactBuilder builder = builders.computeIfAbsent(id, k -> new MutableContactBuilder(k, name));
                String mime = cursor.getString(2);
                String value = cursor.getString(3);
                // A row without a mime type or value adds nothing, but its contact's builder
                // already exists.
                if (mime == null || value == null) continue;
                switch (mime) {
                    case ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> builder.phoneNumbers.add(value);
                    case ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> builder.emailAddresses.add(value);
                    // Organization and note hold one value each, so when a contact has several
                    // such rows the last one read wins.
                    case ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE -> builder.organization = value;
                    case ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE -> builder.notes = value;
                    default -> { }
                }
            }
        }
        List<ContactItem> contacts = new ArrayList<>(builders.size());
        for (MutableContactBuilder b : builders.values()) {
            // The lists are copied, so each item gets its own lists and not the builder's.
            contacts.add(new ContactItem(b.contactId, b.displayName, new ArrayList<>(b.phoneNumbers),
                    new ArrayList<>(b.emailAddresses), b.organization, b.notes));
        }
        contacts.sort(new SortComparator(0));
        return contacts;
    }
}
