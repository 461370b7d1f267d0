// Stand-in for the phone's content providers (telephony, contacts, call log, calendar, media):
// routes each URI to a table or view of PhoneData's database and runs the caller's projection,
// selection and sort order on it. Read-only.
package hosts.phone;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class PhoneProvider extends ContentProvider {
    SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = new ArrayList<>();
        String[] route = route(uri, args);
        if (route == null) throw new IllegalArgumentException("Unknown URI " + uri);
        String where = route[1];
        if (selection != null) where = where == null ? selection : "(" + where + ") AND (" + selection + ")";
        if (selectionArgs != null) args.addAll(List.of(selectionArgs));
        return db.query(route[0], projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    /** {table, the route's own selection (or null)}; adds the selection's values to args. */
    private String[] route(Uri uri, List<String> args) {
        List<String> seg = uri.getPathSegments();
        int n = seg.size();
        switch (uri.getAuthority()) {
            case "sms":
                if (n == 0) return new String[]{"sms", null};
                if (seg.get(0).equals("conversations")) return new String[]{"sms_conversations", null};
                return byId("sms", "_id", seg.get(0), args);
            case "mms":
                if (n == 0) return new String[]{"mms", null};
                if (seg.get(0).equals("part")) return n == 1 ? new String[]{"part", null} : byId("part", "_id", seg.get(1), args);
                if (n == 1) return byId("mms", "_id", seg.get(0), args);
                if (seg.get(1).equals("part")) return byId("part", "mid", seg.get(0), args);
                if (seg.get(1).equals("addr")) return byId("addr", "msg_id", seg.get(0), args);
                return null;
            case "mms-sms":
                if (n > 0 && seg.get(0).equals("conversations")) return new String[]{"threads", null};
                if (n > 0 && seg.get(0).equals("canonical-addresses")) return new String[]{"canonical_addresses", null};
                return null;
            case "com.android.contacts":
                if (n == 0) return null;
                if (seg.get(0).equals("contacts")) return n == 1 ? new String[]{"contacts", null} : byId("contacts", "_id", seg.get(1), args);
                if (seg.get(0).equals("phone_lookup") && n == 2) return phoneLookup(seg.get(1), args);
                if (!seg.get(0).equals("data")) return null;
                if (n == 1) return new String[]{"data", null};
                String mimetype = seg.get(1).equals("phones") ? PhoneData.PHONE : seg.get(1).equals("emails") ? "vnd.android.cursor.item/email_v2" : null;
                if (mimetype == null) return byId("data", "_id", seg.get(1), args);
                args.add(mimetype);
                return new String[]{"data", "mimetype = ?"};
            case "call_log":
                // Only the whole calls table is routed, so a single-call URI (calls/<id>) ends in
                // IllegalArgumentException, while the platform call log serves it; events/<id>
                // below fares the same against the platform calendar.
                return n > 0 && seg.get(0).equals("calls") ? new String[]{"calls", null} : null;
            case "com.android.calendar":
                return n > 0 && seg.get(0).equals("events") ? new String[]{"events", null} : null;
            case "media":
                // /<volume>/images/media[/id], /<volume>/video/media[/id], /<volume>/file[/id]
                if (n < 2) return null;
                String kind = seg.get(1);
                int idAt = kind.equals("file") ? 2 : 3;
                if (n > idAt) return byId("files", "_id", seg.get(idAt), args);
                if (kind.equals("file")) return new String[]{"files", null};
                args.add(kind.equals("images") ? "1" : kind.equals("video") ? "3" : "-1");
                return new String[]{"files", "media_type = ?"};
            default:
                return null;
        }
    }

    private static String[] byId(String table, String column, String id, List<String> args) {
        args.add(String.valueOf(Long.parseLong(id)));
        return new String[]{table, column + " = ?"};
    }

    /** PhoneLookup: the phone rows whose digits end the same way as the number's (7 digits at least). */
    private String[] phoneLookup(String number, List<String> args) {
        String wanted = number.replaceAll("[^0-9]", "");
        args.add(PhoneData.PHONE);
        StringBuilder where = new StringBuilder("mimetype = ? AND data_id IN (");
        try (Cursor c = db.query("phone_lookup", new String[]{"data_id", "number"}, "mimetype = ?", new String[]{PhoneData.PHONE}, null, null, null)) {
            while (c.moveToNext()) {
                String digits = c.getString(1).replaceAll("[^0-9]", "");
                boolean same = digits.equals(wanted) && !digits.isEmpty()
                        || Math.min(digits.length(), wanted.length()) >= 7 && (digits.endsWith(wanted) || wanted.endsWith(digits));
                if (!same) continue;
                where.append(args.size() == 1 ? "?" : ", ?");
                args.add(c.getString(0));
            }
        }
        return new String[]{"phone_lookup", args.size() == 1 ? "mimetype = ? AND 0" : where.append(")").toString()};
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports no MIME type here, while the platform providers return a directory or
        // item type for their URIs, such as the phone_v2 type for a phone data row.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The platform providers accept writes from an app that holds the needed permission; here
        // every write throws.
        throw new UnsupportedOperationException("The phone stand-in is read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The phone stand-in is read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The phone stand-in is read-only");
    }
}
