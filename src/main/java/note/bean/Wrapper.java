package note.bean;

import java.io.Serializable;

/**
 * Reply of the note report/save calls: the note of the day, or null.
 */
public class Wrapper implements Serializable {

    private static final long serialVersionUID = 1L;

    private NoteBean datasource;

    public NoteBean getDatasource() {
        return datasource;
    }
}
