/*
 * Checks DatabaseHelper against the rows of the bundled database.sql. Titles must come in
 * first-row order, and pages by title row or by stotra title in _id order. A row past the end or a
 * title from another section must give an empty list.
 */
package helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    @Test
    public void pagesAreFoundByTitleRowOrByTitleInStoredOrder() {
        DatabaseHelper database = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(List.of("भक्ताची श्रद्धा", "प्रामाणिक शेतकरी"), database.getStoryTitles());
        assertEquals(3, database.getStory(0).size());
        assertEquals(List.of("शेतकऱ्याला पिशवी सापडली.", "त्याने ती परत केली."), database.getStory(1));
        // Stories have only title rows 0 and 1, so row 2 gives no pages.
        assertEquals(List.of(), database.getStory(2));
        assertEquals(List.of("संध्याकाळी आरती करावी."), database.getNityaseva(1));
        assertEquals(2, database.getCharitra(0).size());
        assertEquals(List.of("स्वामी चरणी नमन."), database.getStotra("नमन"));
        // getStotra filters by section, so a charitra title finds nothing.
        assertEquals(List.of(), database.getStotra("अध्याय पहिला"));
        assertEquals(3, database.getTeachings().size());
        assertEquals(List.of("श्री स्वामी समर्थ", "कृपासिंधू", "भक्तवत्सल"), database.getNames());
    }
}
