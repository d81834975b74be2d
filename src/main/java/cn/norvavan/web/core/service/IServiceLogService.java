/*
 * Contract for storing one ServiceLog; implementations choose how it is persisted.
 */
package cn.norvavan.web.core.service;

import cn.norvavan.web.core.domain.entity.admin.ServiceLog;

public interface IServiceLogService {
    void save(ServiceLog serviceLog);
}
