// Stand-in for the phone's own data: the content providers of SMS/MMS, contacts, call log,
// calendar and media that Robolectric lacks, backed by one in-memory SQLite database filled from
// sample.json (beside this class on the class path), so the app's own selections and sort orders
// run as written. Photos, videos and the MMS attachment read as bytes made here.
package hosts.phone;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayInputStream;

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
        // Photos, videos and MMS parts read as made-up bytes of their size (Robolectric hands
        // registered streams to openInputStream before it asks a provider).
        ShadowContentResolver resolver = Shadows.shadowOf(context.getContentResolver());
        try (Cursor c = db.rawQuery("SELECT _id, mime_type, _size, media_type FROM files", null)) {
            while (c.moveToNext()) {
                byte[] bytes = bytes(c.getString(1), c.getLong(2), c.getLong(0));
                String kind = c.getInt(3) == 1 ? "images/media/" : "video/media/";
                for (String volume : new String[]{"external/", "external_primary/"}) {
                    for (String path : new String[]{kind, "file/"}) {
                        resolver.registerInputStreamSupplier(Uri.parse("content://media/" + volume + path + c.getLong(0)), () -> new ByteArrayInputStream(bytes));
                    }
                }
            }
        }
        try (Cursor c = db.rawQuery("SELECT p._id, p.ct, s.size FROM part p JOIN part_size s ON s.part_id = p._id", null)) {
            while (c.moveToNext()) {
                byte[] bytes = bytes(c.getString(1), c.getLong(2), c.getLong(0));
                // Every part listed in partSizes reads as noise of that size, with the video magic
                // or the image magic chosen by its ct, even a text part; a real MMS part reads as
                // its stored content.
                resolver.registerInputStreamSupplier(Uri.parse("content://mms/part/" + c.getLong(0)), () -> new ByteArrayInputStream(bytes));
            }
        }
        for (String authority : AUTHORITIES) {
            PhoneProvider provider = Robolectric.buildContentProvider(PhoneProvider.class).create(authority).get();
            provider.db = db;
        }
        return db;
    }

    private static void load(SQLiteDatabase db, String table, JsonObject spec) {
        List<String> columns = new ArrayList<>();
        for (JsonElement c : spec.getAsJsonArray("columns")) columns.add(c.getAsString());
        // A column is INTEGER or TEXT as its first value is, so that "thread_id = ?" with a string
        // argument compares as on the phone.
        StringBuilder ddl = new StringBuilder("CREATE TABLE ").append(table).append(" (");
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < columns.size(); i++) {
            String type = "TEXT";
            for (JsonElement row : spec.getAsJsonArray("rows")) {
                JsonElement cell = row.getAsJsonArray().get(i);
                if (cell.isJsonNull()) continue;
                type = cell.getAsJsonPrimitive().isNumber() ? "INTEGER" : "TEXT";
                break;
            }
            ddl.append(i == 0 ? "" : ", ").append(columns.get(i)).append(columns.get(i).equals("_id") ? " INTEGER PRIMARY KEY" : " " + type);
            marks.append(i == 0 ? "?" : ", ?");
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
        // Only the leading magic bytes follow the type; the rest is random, so unlike a real photo
        // or video these bytes do not decode as an image or a video.
        System.arraycopy(magic, 0, bytes, 0, Math.min(magic.length, bytes.length));
        return bytes;
    }
}
