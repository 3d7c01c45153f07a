/*
 * Serves the app's texts from one SQLite table, which is built from the database.sql asset the
 * first time the database is opened. getInstance hands out one shared helper bound to the
 * application context. Every lookup goes through query, which returns the first column of each row
 * as a string. An entry's pages are found by its position in the section's title list, or for
 * stotras by the title itself.
 */
package helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The app's texts, one page per row of the table "text": an entry's pages share its section and
 * title and follow in _id order; teachings and names have no title. The asset database.sql holds
 * the schema and rows and is run when the database is created.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Titles follow their lowest _id, so the list keeps insertion order; e.g. rows 1–3 titled A
     * and rows 4–5 titled B give [A, B].
     */
    private static final String TITLES = "SELECT title FROM text WHERE section = ? GROUP BY title ORDER BY MIN(_id)";
    private static DatabaseHelper instance;

    private final Context context;

    private DatabaseHelper(Context context) {
        super(context, "stories.db", null, 1);
        this.context = context;
    }

    /**
     * Synchronized so that two first callers can't each create a helper. The application context
     * is kept so that the shared instance holds no activity.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("database.sql")) {
            // Splits the script at a semicolon followed by optional whitespace and a newline. Each
            // statement must therefore end its line with ';', and a semicolon inside a line stays
            // part of its statement.
            Scanner statements = new Scanner(in, "UTF-8").useDelimiter(";\\s*\\n");
            while (statements.hasNext()) {
                db.execSQL(statements.next());
            }
        } catch (IOException e) {
            // Rethrown unchecked because onCreate can't throw IOException; it reaches the caller
            // of getReadableDatabase that triggered creation.
            throw new IllegalStateException("database.sql can't be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private ArrayList<String> query(String sql, String... args) {
        ArrayList<String> result = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
        }
        return result;
    }

    /** The pages of the entry at the given row of the section's title list (0 = first title). */
    private ArrayList<String> pages(String section, int row) {
        // The subquery picks the title at position row of the section's title list, and that
        // title's rows come back in _id order. A row past the end makes the subquery NULL, which
        // matches nothing and gives an empty list. section is bound twice, once for each ?.
        return query("SELECT body FROM text WHERE section = ? AND title = (" + TITLES + " LIMIT 1 OFFSET ?) ORDER BY _id",
                section, section, String.valueOf(row));
    }

    public ArrayList<String> getStoryTitles() {
        return query(TITLES, "story");
    }

    public ArrayList<String> getNityasevaTitles() {
        return query(TITLES, "nityaseva");
    }

    public ArrayList<String> getCharitraTitles() {
        return query(TITLES, "charitra");
    }

    public ArrayList<String> getStotraTitles() {
        return query(TITLES, "stotra");
    }

    public ArrayList<String> getStory(int row) {
        return pages("story", row);
    }

    public ArrayList<String> getNityaseva(int row) {
        return pages("nityaseva", row);
    }

    public ArrayList<String> getCharitra(int row) {
        return pages("charitra", row);
    }

    public ArrayList<String> getStotra(String title) {
        return query("SELECT body FROM text WHERE section = ? AND title = ? ORDER BY _id", "stotra", title);
    }

    public ArrayList<String> getTeachings() {
        return query("SELECT body FROM text WHERE section = ? ORDER BY _id", "teaching");
    }

    public ArrayList<String> getNames() {
        return query("SELECT body FROM text WHERE section = ? ORDER BY _id", "name");
    }
}
