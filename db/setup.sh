#!/bin/sh
# Prepares the GM database on this machine: installs and starts MariaDB where needed, then creates
# the database and user named in src/main/resources/gm-db.properties and the tables of schema.sql.
# It can be run again.
set -e
cd "$(dirname "$0")"
if [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
service mariadb status >/dev/null 2>&1 || service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS gm DEFAULT CHARSET utf8mb4;
CREATE USER IF NOT EXISTS 'gm'@'localhost' IDENTIFIED BY 'gm';
GRANT ALL ON gm.* TO 'gm'@'localhost';"
mariadb gm < schema.sql
