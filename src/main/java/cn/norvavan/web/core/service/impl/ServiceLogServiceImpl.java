/*
 * Persists service log rows for LogAspect by inserting each ServiceLog through ServiceLogDao
 * unchanged.
 */
package cn.norvavan.web.core.service.impl;

import cn.norvavan.web.core.dao.ServiceLogDao;
import cn.norvavan.web.core.domain.entity.admin.ServiceLog;
import cn.norvavan.web.core.service.IServiceLogService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceLogServiceImpl implements IServiceLogService {

    @Autowired
    private ServiceLogDao serviceLogDao;

    @Override
    public void save(ServiceLog serviceLog) {
        // Writes one insert per call, so repeated calls with equal content add separate rows.
        serviceLogDao.insert(serviceLog);
    }
}
