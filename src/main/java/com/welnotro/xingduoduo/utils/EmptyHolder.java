/*
 * Declares an empty package-private class with no members.
 */
package com.welnotro.xingduoduo.utils;

class EmptyHolder {
}
