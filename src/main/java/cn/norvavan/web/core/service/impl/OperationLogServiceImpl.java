/*
 * Persists operation log rows for LogAspect by inserting each one through OperationLogDao, with no
 * checks or changes.
 */
package cn.norvavan.web.core.service.impl;

import cn.norvavan.web.core.dao.OperationLogDao;
import cn.norvavan.web.core.domain.entity.admin.OperationLog;
import cn.norvavan.web.core.service.IOperationLogService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OperationLogServiceImpl implements IOperationLogService {

    @Autowired
    private OperationLogDao operationLogDao;

    @Override
    public void save(OperationLog operationLog) {
        // Writes one row per call; nothing is merged or deduplicated.
        operationLogDao.insert(operationLog);
    }
}
