/*
 * Gson type token for ArrayList<String>, so a JSON array can be read back as a list of path
 * strings.
 */
package com.welnotro.xingduoduo.xdd.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ForumPostImageListTypeToken extends TypeToken<ArrayList<String>>{
	final ForumPostPublishActivity activity;
	ForumPostImageListTypeToken(ForumPostPublishActivity ppa){
		activity=ppa;
	}
}
