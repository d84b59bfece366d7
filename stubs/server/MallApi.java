/* Part of the stand-in backend (see StandInServer): the mall's browse endpoints (home, categories, goods lists, brands, themes, flash sale, search; jobs J11-J17).
   Answers have the shapes that the app's models and handlers parse. */
package server;

class MallApi {
    private final Store store;

    MallApi(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
    }
}
