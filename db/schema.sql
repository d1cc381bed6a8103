-- Tables of the GM database (see the SQL maps in src/main/resources/sqlmap).
CREATE TABLE IF NOT EXISTS proxy (
	uid VARCHAR(64) NOT NULL PRIMARY KEY,
	invitation INT NOT NULL UNIQUE,
	superior INT NOT NULL DEFAULT 0,
	district INT NOT NULL DEFAULT 0,
	diamond INT NOT NULL DEFAULT 0,
	buyCard INT NOT NULL DEFAULT 0,
	sellCard INT NOT NULL DEFAULT 0,
	flag INT NOT NULL DEFAULT 0,
	createTime DATETIME,
	KEY superior (superior)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS proxy_charge (
	orderNo VARCHAR(64) NOT NULL PRIMARY KEY,
	uid VARCHAR(64) NOT NULL,
	money INT NOT NULL DEFAULT 0,
	diamond INT NOT NULL DEFAULT 0,
	status INT NOT NULL DEFAULT 0,
	chargeTime DATETIME,
	KEY uid (uid)
) DEFAULT CHARSET=utf8mb4;
