/*
 * Contract for storing one OperationLog; implementations choose how it is persisted.
 */
package cn.norvavan.web.core.service;

import cn.norvavan.web.core.domain.entity.admin.OperationLog;

public interface IOperationLogService {
    void save(OperationLog operationLog);
}
