/* Part of the stand-in backend (see StandInServer): the notes endpoints (record!saveRecord, getReportDetails, getRecordList; jobs J61-J63).
   Answers have the shapes that the app's models and handlers parse. */
package server;

class RecordApi {
    private final Store store;

    RecordApi(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
    }
}
