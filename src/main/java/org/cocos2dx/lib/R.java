package org.cocos2dx.lib;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int done = 2131427399;
        public static final int go = 2131427403;
        public static final int next = 2131427405;
        public static final int search = 2131427413;
        public static final int send = 2131427415;


        private string() {
        }
    }
}
