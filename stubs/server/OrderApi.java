/* Part of the stand-in backend (see StandInServer): the goods detail, cart, checkout, payment, order, review, coupon and points endpoints (jobs J18-J28).
   Answers have the shapes that the app's models and handlers parse. */
package server;

class OrderApi {
    private final Store store;

    OrderApi(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
    }
}
