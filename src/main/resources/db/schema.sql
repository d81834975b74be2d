CREATE TABLE IF NOT EXISTS operation_log (
    id          BIGINT       NOT NULL AUTO_INCREMENT PRIMARY KEY,
    username    VARCHAR(64),
    description VARCHAR(255),
    method      VARCHAR(255),
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS service_log (
    id          BIGINT       NOT NULL AUTO_INCREMENT PRIMARY KEY,
    description VARCHAR(255),
    method      VARCHAR(255),
    create_time DATETIME
);
