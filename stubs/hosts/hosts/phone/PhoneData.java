// Stand-in for the phone's own data: the content providers of SMS/MMS, contacts, call log,
// calendar and media that Robolectric lacks, backed by one in-memory SQLite database filled from
// sample.json (beside this class on the class path), so the app's own selections and sort orders
// run as written. Media and MMS part bytes are made here.
package hosts.phone;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.robolectric.Robolectric;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class PhoneData {
    /** The authorities the app queries; one provider serves them all from the same database. */
    public static final String[] AUTHORITIES = {"sms", "mms", "mms-sms", "com.android.contacts", "call_log", "com.android.calendar", "media"};
    static final String PHONE = "vnd.android.cursor.item/phone_v2";

    private PhoneData() {
    }

    /** Fills a fresh database from sample.json and registers the providers with Robolectric. */
    public static SQLiteDatabase install(Context context) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        JsonObject sample;
        try (Reader in = new InputStreamReader(PhoneData.class.getResourceAsStream("sample.json"), StandardCharsets.UTF_8)) {
            sample = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("sample.json unreadable", e);
        }
        for (Map.Entry<String, JsonElement> table : sample.entrySet()) {
            if (table.getKey().startsWith("_") || table.getKey().equals("partSizes")) continue;
            load(db, table.getKey(), table.getValue().getAsJsonObject());
        }
        db.execSQL("CREATE TABLE part_size (part_id INTEGER PRIMARY KEY, size INTEGER)");
        for (Map.Entry<String, JsonElement> size : sample.getAsJsonObject("partSizes").entrySet()) {
            db.execSQL("INSERT INTO part_size VALUES (?, ?)", new Object[]{Long.parseLong(size.getKey()), size.getValue().getAsLong()});
        }
        // What the providers show besides the stored rows: a thread list per SMS thread, Data rows
        // with their contact's name, and the phone numbers PhoneLookup matches.
        db.execSQL("CREATE VIEW sms_conversations AS SELECT thread_id, COUNT(*) AS msg_count, body AS snippet, MAX(date) AS date FROM sms GROUP BY thread_id");
        db.execSQL("ALTER TABLE data RENAME TO data_rows");
        db.execSQL("CREATE VIEW data AS SELECT d.*, c.display_name AS display_name FROM data_rows d JOIN contacts c ON c._id = d.contact_id");
        db.execSQL("CREATE VIEW phone_lookup AS SELECT c._id AS _id, c.display_name AS display_name, d.data1 AS number, d.data2 AS type, d._id AS data_id,"
                + " d.mimetype AS mimetype FROM data_rows d JOIN contacts c ON c._id = d.contact_id");
        for (String authority : AUTHORITIES) {
            PhoneProvider provider = Robolectric.buildContentProvider(PhoneProvider.class).create(authority).get();
            provider.db = db;
        }
        return db;
    }

    private static void load(SQLiteDatabase db, String table, JsonObject spec) {
        List<String> columns = new ArrayList<>();
        for (JsonElement c : spec.getAsJsonArray("columns")) columns.add(c.getAsString());
        StringBuilder ddl = new StringBuilder("CREATE TABLE ").append(table).append(" (");
        StringBuilder marks = new StringBuilder();
        for (String c : columns) {
            ddl.append(marks.length() == 0 ? "" : ", ").append(c).append(c.equals("_id") ? " INTEGER PRIMARY KEY" : "");
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        db.execSQL(ddl.append(")").toString());
        String insert = "INSERT INTO " + table + " (" + String.join(", ", columns) + ") VALUES (" + marks + ")";
        for (JsonElement row : spec.getAsJsonArray("rows")) {
            JsonArray cells = row.getAsJsonArray();
            Object[] values = new Object[cells.size()];
            for (int i = 0; i < values.length; i++) values[i] = value(cells.get(i));
            db.execSQL(insert, values);
        }
    }

    private static Object value(JsonElement cell) {
        if (cell.isJsonNull()) return null;
        JsonPrimitive p = cell.getAsJsonPrimitive();
        if (p.isNumber()) return p.getAsLong();
        return p.getAsString();
    }

    /** Bytes of a photo, video or attachment: its type's magic, then noise fixed by the seed. */
    static byte[] bytes(String mimeType, long size, long seed) {
        byte[] bytes = new byte[(int) size];
        new Random(seed).nextBytes(bytes);
        byte[] magic = mimeType.startsWith("video/") ? new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p'} : new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0};
        System.arraycopy(magic, 0, bytes, 0, Math.min(magic.length, bytes.length));
        return bytes;
    }
}
