/*
 * ReturnVO whose data is a new HashMap for each instance, filled one key at a time through put.
 */
package cn.norvavan.web.core.domain.vo;

import cn.norvavan.web.core.constants.enums.ReturnEnum;

import java.util.HashMap;
import java.util.Map;

public class ReturnMap extends ReturnVO<Map<String, Object>> {

    private static final long serialVersionUID = 5440131552722554584L;

    public ReturnMap() {
        super(new HashMap<>());
    }

    /**
     * Passes returnEnum to ReturnVO along with a fresh map.
     */
    public ReturnMap(ReturnEnum returnEnum) {
        super(returnEnum, new HashMap<>());
    }

    public void put(String key, Object data) {
        getData().put(key, data);
    }
}
