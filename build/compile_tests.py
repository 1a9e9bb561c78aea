#!/usr/bin/env python3
"""Compiles the tests (src/test/java) and the own-server replacement (stubs/server/java) into
BUILD_DIR/test-classes. Outside CI a test file that does not compile yet (what it tests is not built
yet) is left out with a warning, so that the other tests run; under CI (CI=true) it fails the build.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, os.environ.get('BUILD_DIR', 'target'))


def java_files(d):
    for dp, _, fs in os.walk(os.path.join(ROOT, d)):
        for f in fs:
            if f.endswith('.java'):
                yield os.path.join(dp, f)


def main():
    tests = sorted(java_files('src/test/java'))
    server = sorted(java_files('stubs/server/java'))
    out = os.path.join(T, 'test-classes')
    os.makedirs(out, exist_ok=True)
    cp = os.path.join(T, 'classes') + os.pathsep + open(os.path.join(T, 'classpath-test.txt')).read().strip()
    left_out = set()
    while True:
        srcs = [f for f in tests if f not in left_out] + server
        with open(os.path.join(T, 'test-sources.txt'), 'w') as f:
            f.write('\n'.join(srcs) + '\n')
        r = subprocess.run(['javac', '-J-Xmx2g', '-nowarn', '-encoding', 'UTF-8', '-proc:none', '--release', '17',
                            '-Xmaxerrs', '100000', '-d', out, '-cp', cp, '@' + os.path.join(T, 'test-sources.txt')],
                           capture_output=True, text=True)
        if r.returncode == 0:
            break
        bad = set(m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error', r.stderr, re.M)) & set(tests)
        if os.environ.get('CI') or not bad:
            sys.stderr.write(r.stderr)
            sys.exit(1)
        left_out |= bad
    for f in sorted(left_out):
        print('WARNING: test left out, it does not compile yet: ' + os.path.relpath(f, ROOT))


if __name__ == '__main__':
    main()
