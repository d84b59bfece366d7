package note.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the note calendar call: the days of the month that have a note.
 */
public class CalendarWrapper implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> datasource;

    public List<String> getDatasource() {
        return datasource;
    }
}
