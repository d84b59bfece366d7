/* Part of the stand-in backend (see StandInServer): the forum endpoints (boards, posts, replies, letters, messages, users, nearby; jobs J32-J43).
   Answers have the shapes that the app's models and handlers parse. */
package server;

class ForumApi {
    private final Store store;

    ForumApi(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
    }
}
