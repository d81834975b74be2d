/*
 * Envelope whose code and message are copied from a ReturnEnum at construction, with any payload
 * in data; refuse sends it with null data.
 */
package cn.norvavan.web.core.domain.vo;

import cn.norvavan.web.core.constants.enums.ReturnEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * 统一返回结构
 */
@Data
public class ReturnVO<T> implements Serializable {

    private static final long serialVersionUID = -3318712524946356414L;

    /**
     * 返回码
     */
    private String code;
    /**
     * 返回信息
     */
    private String message;
    /**
     * 返回数据
     */
    private T data;

    /**
     * Success shortcut, equivalent to passing ReturnEnum.SUCCESS.
     */
    public ReturnVO(T data) {
        this(ReturnEnum.SUCCESS, data);
    }

    public ReturnVO(ReturnEnum returnEnum, T data) {
        this.code = returnEnum.getCode();
        this.message = returnEnum.getMessage();
        this.data = data;
    }
}
