package com.welnotro.xingduoduo;

public final class R {
}
