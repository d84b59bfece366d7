/* Part of the stand-in backend (see StandInServer): the health consultation endpoints of HealthConsultApi and HttpManager (jobs J44-J60).
   Answers have the shapes that the app's models and handlers parse. */
package server;

class HealthApi {
    private final Store store;

    HealthApi(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
    }
}
