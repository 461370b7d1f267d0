/*
 * An immutable pair of title and body strings, set once in the constructor.
 */
package app.backup.ui2;

public final class TitledText {
    public final String title;
    public final String body;

    public TitledText(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
