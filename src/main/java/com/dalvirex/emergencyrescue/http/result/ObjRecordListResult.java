/*
 * Reply shape for paged lists: the inherited code and message plus a data object holding one page
 * of records and a total count.
 */
package com.dalvirex.emergencyrescue.http.result;

import java.util.List;

// 分页返回
public class ObjRecordListResult<T> extends Result {
    private Records<T> data;

    public Records<T> getData() {
        return data;
    }

    public static class Records<T> {
        private List<T> records;
        private long total;

        public List<T> getRecords() {
            return records;
        }

        public long getTotal() {
            return total;
        }
    }
}
