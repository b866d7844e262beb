/*
 * Enum of work states, each carrying a fixed int code from 1 to 4 that getType returns.
 */
package com.cyrorex.clock.Constant;

public class EnumManager {

    //上班的状态 (0 表示还没有算出状态)
    public enum WorkTypeEnum {
        未入职(1), 修假中(2), 已下班(3), 上班中(4);

        private final int type;

        WorkTypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
