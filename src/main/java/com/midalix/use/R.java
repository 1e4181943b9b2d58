package com.midalix.use;

public final class R {}
