/*
 * A help topic's title and its list of articles; toString yields only the title.
 */
package app.data;

import java.util.ArrayList;

public class HelpTopic {
    public String title;
    public ArrayList<HelpArticle> articles;

    @Override
    public String toString() {
        return title;
    }
}
