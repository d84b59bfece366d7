/*
 * Gson type token for ActionValue<UserAddress>, letting the address list hold UserAddress
 * elements.
 */
package com.welnotro.xingduoduo.xdd.callback;

import com.google.gson.reflect.TypeToken;
import com.welnotro.xingduoduo.xdd.model.ActionValue;
import com.welnotro.xingduoduo.xdd.model.UserAddress;

class UserAddressTypeToken extends TypeToken<ActionValue<UserAddress>> {


}
